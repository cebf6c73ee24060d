/*
 * Empty abstract base class with no members, in package ellaVex.
 */
package ellaVex;

public abstract class NoiseGenerator {}

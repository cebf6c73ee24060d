/*
 * Sums several octaves of smoothed 2D value noise, each reading its own shuffled table of 0 to
 * 255. The constructor fills one table per octave from the Random, so the same seed gives the same
 * noise; getValue then samples each octave, multiplying the frequency by octaveScale and doubling
 * the amplitude each time.
 */
package ellaVex;

import java.util.Random;

//Octaves de bruit de valeur lissé, chacune avec sa permutation
public class NoiseGeneratorOctaves extends NoiseGenerator
{
	private final int[][] permutations;

	public NoiseGeneratorOctaves(Random random, int octaves)
	{
		// The length of 512 keeps p[i & 255] + (j & 255), at most 510, in range.
		permutations = new int[octaves][512];
		for (int[] p : permutations)
		{
			for (int i = 0; i < 256; i++) p[i] = i;
			for (int i = 0; i < 256; i++)
			{
				// A Fisher–Yates shuffle that also copies each placed entry to i + 256.
				int j = i + random.nextInt(256 - i), swap = p[j];
				p[j] = p[i];
				p[i] = p[i + 256] = swap;
			}
		}
	}

	public double getValue(double x, double z, double scale, double octaveScale)
	{
		double sum = 0, amplitude = 0.55;
		scale /= 1.5;
		for (int[] p : permutations)
		{
			double u = x * scale, v = z * scale;
			// Math.floor gives the right cell for negative input: u = -0.3 gives i = -1 and a
			// fraction of 0.7.
			int i = (int) Math.floor(u), j = (int) Math.floor(v);
			u = smooth(u - i);
			v = smooth(v - j);
			sum += amplitude * lerp(v, lerp(u, value(p, i, j), value(p, i + 1, j)), lerp(u, value(p, i, j + 1), value(p, i + 1, j + 1)));
			scale *= octaveScale;
			amplitude *= 2;
		}
		return sum;
	}

	private static double smooth(double t) { return t * t * (3 - 2 * t); }
	private static double lerp(double t, double a, double b) { return a + t * (b - a); }
	/**
	 * A table entry of 0 gives -1 and 255 gives 1; i & 255 wraps -1 to 255.
	 */
	private static double value(int[] p, int i, int j) { return p[p[i & 255] + (j & 255)] / 127.5 - 1; }
}

package com.solviren.common.utils.encode;

// Pure Java XXTEA (Corrected Block Tiny Encryption Algorithm) encryption and decryption.
//
// Operates on int arrays (data: int[], key: int[]).
// Uses unsigned right-shift (>>>) for uint32 semantics.
// All arithmetic relies on Java 32-bit int overflow wrapping.
class TeaCipher {

	/**
	 * XXTEA encrypt.
	 *
	 * @param v   data words (modified in-place and returned)
	 * @param key key words; if fewer than 4, zero-padded internally
	 * @return    encrypted data words, same array as v
	 */
	static int[] encrypt(int[] v, int[] key) {
		int n = v.length;
		// Zero or one word is returned unchanged, since each step mixes a word with its
		// neighbours.
		if (n <= 1) return v;

		// Short keys are zero-padded. Only the first four key words are ever read.
		if (key.length < 4) {
			int[] k = new int[4];
			System.arraycopy(key, 0, k, 0, key.length);
			key = k;
		}

		// q = floor(6 + 52 / n)
		int q = 6 + 52 / n;
		// sum starts at 0, increments by 0x9E3779B9 (wrapping 32-bit arithmetic)
		int sum = 0;
		int delta = (int)0x9E3779B9L;
		int z = v[n - 1], y = v[0], mx, e;
		int p, rounds;

		// Round count is 6 + 52 / n: n = 2 gives 32 rounds, n = 64 gives 6.
		rounds = q;
		do {
			sum += delta;
			e = (sum >>> 2) & 3;
			p = 0;
			do {
				y = v[p + 1];
				// mx = ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))
				mx = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)));
				// p & 3 ^ e parses as (p & 3) ^ e, because & binds tighter than ^.
				v[p] += (((sum ^ y) + (key[p & 3 ^ e] ^ z)) ^ mx);
				z = v[p];
				p++;
			} while (p < n - 1);

			y = v[0];
			// Last element: wraps back to v[0]
			mx = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)));
			// Here p equals n - 1, the last word's index.
			v[n - 1] += (((sum ^ y) + (key[p & 3 ^ e] ^ z)) ^ mx);
			z = v[n - 1];
			--rounds;
		} while (rounds > 0);

		return v;
	}

	/**
	 * XXTEA decrypt: undoes encrypt with the same key, running its rounds backwards.
	 */
	static int[] decrypt(int[] v, int[] key) {
		int n = v.length;
		if (n <= 1) return v;
		if (key.length < 4) key = java.util.Arrays.copyOf(key, 4);

		int delta = (int)0x9E3779B9L;
		int rounds = 6 + 52 / n;
		int sum = rounds * delta;
		int z, y = v[0], mx, e, p;
		do {
			e = (sum >>> 2) & 3;
			for (p = n - 1; p > 0; p--) {
				z = v[p - 1];
				mx = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)));
				y = v[p] -= (((sum ^ y) + (key[p & 3 ^ e] ^ z)) ^ mx);
			}
			z = v[n - 1];
			mx = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)));
			y = v[0] -= (((sum ^ y) + (key[p & 3 ^ e] ^ z)) ^ mx);
			sum -= delta;
		} while (--rounds > 0);

		return v;
	}
}

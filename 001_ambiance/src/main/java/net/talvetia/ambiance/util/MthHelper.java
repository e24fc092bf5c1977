package net.talvetia.ambiance.util;

public class MthHelper {
	// Each channel of the hex colour keeps between 70% and 100% of its value.
	public static int randomDarkerColor(String hex) {
		int color = Integer.parseInt(hex, 16);
		int result = 0;
		for (int shift = 16; shift >= 0; shift -= 8) {
			int channel = (color >> shift) & 255;
			result |= (int) (channel * (0.7 + Math.random() * 0.3)) << shift;
		}
		return result;
	}
}

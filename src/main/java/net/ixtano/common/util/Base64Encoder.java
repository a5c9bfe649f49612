/*
 * Converts bytes to Base64 text with "=" padding, mapping each three input bytes to four
 * characters.
 */
package net.ixtano.common.util;

public final class Base64Encoder { 
	private final static char[] alphabet =  
		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
				.toCharArray();

	/** 
	 * Encodes bytes as Base64, inserting a space after every 15 groups of four characters.
	 * @param bArr the bytes to encode
	 * @return the encoded text
	 */ 
	public static String encode(byte[] bArr) {
		int i, u, v, w; 
		int len = bArr.length;
		// The buffer starts at 1.5 characters per byte, and StringBuffer grows past that as
		// needed.
		StringBuffer strbuf = new StringBuffer(len * 3 / 2);
		int cnt =0; 
		// Handles every full three-byte group. Afterwards i equals len, len-2 or len-1, and that
		// value picks the tail branch below.
		for (i = 0; i <= len - 3; i+=3) { 
			u = ((int)bArr[i  ]&0xff) << 16; 
			v = ((int)bArr[i+1]&0xff) <<  8; 
			w = ((int)bArr[i+2]&0xff); 
			strbuf.append(alphabet[63&((u|v|w)>>18)]); 
			strbuf.append(alphabet[63&((u|v|w)>>12)]); 
			strbuf.append(alphabet[63&((u|v|w)>> 6)]); 
			strbuf.append(alphabet[63&((u|v|w)    )]); 
			// A space follows groups 15, 30 and so on, even the last full group, so a 45-byte
			// input ends with a trailing space.
			if (cnt++ >= 14) { strbuf.append(" "); cnt = 0; } 
		} 
		// For 5 bytes the loop stops at i=3, which equals len-2, so the two remaining bytes give
		// three characters and one "=".
		if (i == len+0-2) { 
			u = ((int)bArr[i  ]&0xff) << 16; 
			v = ((int)bArr[i+1]&0xff) <<  8; 
			strbuf.append(alphabet[63&((u|v)>>18)]); 
			strbuf.append(alphabet[63&((u|v)>>12)]); 
			strbuf.append(alphabet[63&((u|v)>> 6)]); 
			strbuf.append("=");
		} 
		else if (i == len+0-1) { 
			u = ((int)bArr[i  ]&0xff) << 16; 
			strbuf.append(alphabet[63&(u>>18)]); 
			strbuf.append(alphabet[63&(u>>12)]); 
			strbuf.append("==");
		} 
		return strbuf.toString(); 
	} 
}

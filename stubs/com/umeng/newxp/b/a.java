package com.umeng.newxp.b;

// Stand-in for the vendor SDK's ad settings (the SDK is not here).
public class a {
	public static boolean z;
}

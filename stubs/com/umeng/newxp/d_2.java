package com.umeng.newxp;

// Stand-in for the vendor SDK's cache state (the SDK is not here).
public enum d_2 {
	EXIST
}

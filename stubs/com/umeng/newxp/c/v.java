package com.umeng.newxp.c;

// Stand-in for the vendor SDK's timer target (the SDK is not here).
public interface v {
	void a();
}

package com.umeng.newxp.view;

// Stand-in for the vendor SDK's gallery listener (the SDK is not here): loading, failed, loaded.
public interface t {
	void a();

	void b();

	void c();
}

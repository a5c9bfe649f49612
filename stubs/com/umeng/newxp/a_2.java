package com.umeng.newxp;

// Stand-in for the vendor SDK's promoted item (its ad server is not here): filled by whoever creates it.
public class a_2 {
	public int d;
	public String m;
	public String e;
}

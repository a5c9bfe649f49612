package com.umeng.newxp.view;

// Stand-in for the vendor SDK's gallery settings (the SDK is not here).
public class u {
}

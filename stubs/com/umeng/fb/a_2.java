package com.umeng.fb;

// Stand-in for the vendor SDK's feedback reply notice types (the SDK is not here).
public enum a_2 {
	NotificationBar
}

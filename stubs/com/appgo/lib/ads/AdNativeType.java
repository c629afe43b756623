// Stand-in for the appgo ad SDK's AdNativeType (com.appgo.lib.ads): the native ad's layout.
package com.appgo.lib.ads;

public enum AdNativeType {
	SQUARE
}

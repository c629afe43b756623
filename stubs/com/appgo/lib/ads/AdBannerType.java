// Stand-in for the appgo ad SDK's AdBannerType (com.appgo.lib.ads): where the banner sits.
package com.appgo.lib.ads;

public enum AdBannerType {
	CENTER_BOTTOM
}

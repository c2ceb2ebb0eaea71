package com.vk.id.internal.auth.app;

import android.content.pm.ResolveInfo;

import java.util.List;

// Stands in for the sign-in SDK's silent-auth service finder (the SDK is not served): a found
// service counts when its package is one of the trusted ones.
public class SilentAuthServicesProvider {
    public static Boolean c(SilentAuthServicesProvider provider, List<?> trustedPackages, ResolveInfo info) {
        return info.serviceInfo != null && trustedPackages.contains(info.serviceInfo.packageName);
    }
}

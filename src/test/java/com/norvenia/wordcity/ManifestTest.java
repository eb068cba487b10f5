/*
 * Uses Robolectric's package manager to check that the app's manifest both defines and requests
 * the C2D_MESSAGE permission.
 */
package com.norvenia.wordcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void appDeclaresAndRequestsItsC2dMessagePermission() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();

        // Manifest here resolves to the app's generated com.norvenia.wordcity.Manifest class. An
        // undeclared permission makes this throw NameNotFoundException, which fails the test
        // through the throws clause.
        PermissionInfo permission = packageManager.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals("com.norvenia.wordcity", permission.packageName);
        // Signature protection means only apps signed with the same key can hold the permission.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());

        // Without GET_PERMISSIONS, requestedPermissions is left null and the asList call would
        // throw.
        PackageInfo app = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(app.requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));
    }
}

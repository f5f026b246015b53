/* Stand-in for the grantor permission helper's listener (com.github.dfqin.grantor); see PermissionsUtil. */
package com.github.dfqin.grantor;

public interface PermissionListener {

    void permissionGranted(String[] permission);

    void permissionDenied(String[] permission);
}

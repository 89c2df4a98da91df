/*
 * Holds permissions paired by index with request codes, and receives request outcomes through
 * three abstract callbacks: granted, denied and denied permanently. The two arrays are kept
 * parallel, so entry i of the code list belongs to entry i of the permission list. The array
 * constructor rejects lists of different lengths. Lookups return the code at an index, map a
 * permission name to its code, or fold all codes into one.
 */
package com.zalnobex.core.callback;

public abstract class OnPermissionRequestedListener {

    protected int allowedPermissions = 0;
    private int[] permissionRequestCodeList;
    private String[] permissionList;

    public OnPermissionRequestedListener(int permissionRequestCode, String permission) {
        this.permissionRequestCodeList = new int[]{permissionRequestCode};
        this.permissionList = new String[]{permission};
    }

    /**
     * The arrays are stored as passed, so later changes the caller makes to them show through
     * here.
     */
    public OnPermissionRequestedListener(int[] permissionRequestCodeList, String[] permissionList) {
        this.permissionRequestCodeList = permissionRequestCodeList;
        this.permissionList = permissionList;
        if (this.permissionList.length != this.permissionRequestCodeList.length) {
            throw new IllegalArgumentException("Permission list and request code list size not same");
        }
    }

    public abstract void onPermissionGranted(int permissionRequestCode);

    public abstract void onPermissionDenied(int permissionRequestCode);

    public abstract void onPermissionDeniedPermanently(int permissionRequestCode);


    public void setAllowedPermissions(int allowedPermissions) {
        this.allowedPermissions = allowedPermissions;
    }

    public int getPermissionRequestCode(int index) {
        return permissionRequestCodeList[index];
    }

    /**
     * Adds every code into a single request code: codes {10, 20} give 30, and a single-code
     * listener gets its own code back.
     */
    public int getPermissionRequestCode() {
        int sum = 0;
        for (int permissionRequestCode : permissionRequestCodeList) {
            sum += permissionRequestCode;
        }
        return sum;
    }

    /**
     * Linear search by equals, where the first matching name wins and -1 means the permission is
     * not listed; a null permissionId throws NullPointerException.
     */
    public int getRequestCodeForPermission(String permissionId) {

        for (int i = 0; i < permissionList.length; i++) {
            if (permissionId.equals(permissionList[i])) {
                return permissionRequestCodeList[i];
            }
        }
        return -1;
    }


    public int[] getPermissionRequestCodeList() {
        return permissionRequestCodeList;
    }


    public String[] getPermissionList() {
        return permissionList;
    }
}

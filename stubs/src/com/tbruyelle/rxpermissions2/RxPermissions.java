// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions, not on Maven Central).
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Plain stand-in of the system permission dialog: every permission asked for is answered as
 * granted by the user, one Permission per name, in the order asked.
 */
public class RxPermissions {

    public RxPermissions(FragmentActivity activity) {
    }

    public Observable<Permission> requestEach(String... permissions) {
        // Grants every name without asking, unlike RxPermissions, which shows the system dialog.
        return Observable.fromArray(permissions).map(name -> new Permission(name, true, false));
    }
}

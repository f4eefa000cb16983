/*
 * Opens the ApkManagement activity when the fragment's detail view is tapped, with the host
 * activity as the Intent's context.
 */
package com.talnera.storage.file;

import android.content.Intent;
import android.view.View;

import com.talnera.storage.apk.ApkManagement;

class ApkClickListener implements View.OnClickListener {
    final ApkFragment fragment;

    ApkClickListener(ApkFragment apkFragment) {
        fragment = apkFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), ApkManagement.class);
        fragment.startActivity(intent);

    }
}

/*
 * Supplies loader callbacks for SignInHubActivity: the loader is built from the activity and every
 * client that GoogleApiClient.getAllClients returns, and when loading ends the activity's result
 * is set from two static accessors on the activity before it finishes.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.Loader;
import unnamed.LoaderCallbacks;

final class zbw implements LoaderCallbacks {
   final SignInHubActivity zba;

   public zbw(SignInHubActivity activity, zbv accessor) {
      this.zba = activity;
   }

   @Override
   public final Loader onCreateLoader(int id, Bundle args) {
      return new zbc(this.zba, GoogleApiClient.getAllClients());
   }

   @Override
   public final void onLoadFinished(Loader loader, Object data) {
      Void result = (Void) data;
      SignInHubActivity activity = this.zba;
      // The result has to be set before finish() for the activity to report it back to its caller.
      activity.setResult(SignInHubActivity.zba(activity), SignInHubActivity.zbb(activity));
      this.zba.finish();
   }

   @Override
   public final void onLoaderReset(Loader loader) {
   }
}

/*
 * Drives main screen startup: start either requests the storage permissions or, if both are held,
 * asks the repository to check for an update with this presenter as callback. A granted request
 * resumes that check, and a found update reaches the view as a dialog. It also decides from a
 * billing bundle whether com.sister2 is owned.
 */
package com.eltenex.snowskins.ui.activities.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.eltenex.snowskins.base.BasePresenter;
import com.eltenex.snowskins.base.View2;
import com.eltenex.snowskins.data.SkinDataSource;
import com.eltenex.snowskins.data.SkinRepository;
import com.eltenex.snowskins.ui.StoragePermissions;

import java.util.ArrayList;

public class MainPresenter extends BasePresenter<MainContract.View2> implements SkinDataSource.UpdateCallback, MainContract.Presenter {

    /**
     * Same two permissions as StoragePermissions.permissions, same order; the request uses this
     * copy while the check uses the shared one.
     */
    private final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    MainPresenter(View2 view, SkinRepository model){
        super(view, model);
    }

    @Override
    public void start(){
        // 350 is the request code of the storage permission request
        if(!view.checkPermissions(StoragePermissions.permissions[0], StoragePermissions.permissions[1]))
            view.requestPermissions(permissions, 350);
        else
            model.checkForUpdate(this);
    }

    @Override public void resume() {}

    @Override public void stop() {}

    @Override
    public void onPermissionsResult(int requestCode, int[] grantResults) {
        // Both entries must be granted; with fewer than two results, as for a cancelled request,
        // the update check does not run.
        if(requestCode == 350 && grantResults.length > 1)
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                model.checkForUpdate(this);
    }

    @Override
    public boolean hasPurchase(Bundle ownedItems){
        // Only response code 0 is accepted; any other code, or a missing item list, counts as not
        // purchased.
        if (ownedItems.getInt("RESPONSE_CODE") == 0) {
            ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            if(ownedSkus == null)
                return false;

            for (int i = 0; i < ownedSkus.size(); ++i)
                if(ownedSkus.get(i).equals("com.sister2"))
                    return true;
        }
        return false;
    }

    /**
     * The callback's order puts packageName before gifLink; the view's method takes gifLink first,
     * so the arguments are swapped by name here.
     */
    @Override
    public void showUpdateDialog(String title, String message, String packageName, String gifLink) {
        view.showUpdateDialog(title, message, gifLink, packageName);
    }
}

/*
 * Pairs an empty View and Presenter for the live preview screen, used only as types for injection.
 */
package com.zalnobex.videous.activities.livePreview;

import com.zalnobex.videous.activities.base.VideousActivityContract;

public interface LivePreviewContract {

    interface View extends VideousActivityContract.View {

    }

    interface Presenter extends VideousActivityContract.Presenter {

    }
}

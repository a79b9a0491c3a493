package com.ironsource.adqualitysdk.sdk.strings;

final class AkClosure6 implements EventReporter.ProgressListener {
    private boolean val$ﻛ;
    final EventManager this$0;

    AkClosure6(EventManager owner, boolean immediate) {
        this.this$0 = owner;
        this.val$ﻛ = immediate;
    }

    @Override
    public final void onProgress(int idx) {
        EventManager.access$17100(this$0).removeCallbacksAndMessages(null);
        // Run at once when access$50200 accepts idx or an immediate run was requested,
        // otherwise after the delay from access$26900.
        EventManager.access$17100(this$0).postDelayed(new ak$6$1(this),
                EventManager.access$50200(this$0, idx) || val$ﻛ ? 0 : EventManager.access$26900(this$0));
    }
}

package com.ironsource.adqualitysdk.sdk.strings;

final class AkClosure6 implements ji.b {
    private boolean val$ﻛ;
    final ak this$0;

    AkClosure6(ak owner, boolean immediate) {
        this.this$0 = owner;
        this.val$ﻛ = immediate;
    }

    @Override
    public final void ﻛ(int idx) {
        ak.access$17100(this$0).removeCallbacksAndMessages(null);
        // Run at once when access$50200 accepts idx or an immediate run was requested,
        // otherwise after the delay from access$26900.
        ak.access$17100(this$0).postDelayed(new ak$6$1(this),
                ak.access$50200(this$0, idx) || val$ﻛ ? 0 : ak.access$26900(this$0));
    }
}

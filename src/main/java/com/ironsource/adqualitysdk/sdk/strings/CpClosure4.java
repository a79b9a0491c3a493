package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.vastcontroller.VASTController;

import java.util.List;

final class CpClosure4 implements ScriptBridge.Handler2 {
    private VerizonClassResolver outer;

    CpClosure4(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Needs two elements in order: the controller first, then its listener; a shorter list
        // throws.
        VerizonClassResolver.access$26900((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
        // The delegate's result, if any, is not passed back; callers always get null.
        return null;
    }
}

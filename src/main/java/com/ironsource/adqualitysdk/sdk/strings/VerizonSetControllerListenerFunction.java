/*
 * Lets a script attach a listener to a VAST controller, passing the first two arguments to
 * VerizonClassResolver.setControllerListener.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.vastcontroller.VASTController;

import java.util.List;

final class VerizonSetControllerListenerFunction implements ScriptBridge.ScriptFunction {
    private VerizonClassResolver outer;

    VerizonSetControllerListenerFunction(VerizonClassResolver outer) {
        this.outer = outer;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // Argument order matters: the controller comes first, the listener second, or a cast
        // fails.
        VerizonClassResolver.setControllerListener((VASTController) list.get(0), (VASTController.VASTControllerListener) list.get(1));
        // The script receives null because setting the listener yields no value.
        return null;
    }
}

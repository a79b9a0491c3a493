package com.ironsource.adqualitysdk.sdk.strings;

final class ak$8$1 implements ResponseListener {
    private AkClosure8 ｋ;

    ak$8$1(AkClosure8 result) {
        ｋ = result;
    }

    @Override
    public final void onResponse(NetworkResponse request) {
        EventManager.access$36100(ｋ.this$0);
        EventManager.access$40300(ｋ.this$0);
    }

    @Override
    public final void onFailure(NetworkResponse request, String status) {
        EventManager.access$36100(ｋ.this$0);
    }
}

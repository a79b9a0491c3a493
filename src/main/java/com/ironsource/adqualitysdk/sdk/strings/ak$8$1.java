package com.ironsource.adqualitysdk.sdk.strings;

final class ak$8$1 implements ja {
    private AkClosure8 ｋ;

    ak$8$1(AkClosure8 result) {
        ｋ = result;
    }

    @Override
    public final void ｋ(iy request) {
        ak.access$36100(ｋ.this$0);
        ak.access$40300(ｋ.this$0);
    }

    @Override
    public final void ﻐ(iy request, String status) {
        ak.access$36100(ｋ.this$0);
    }
}

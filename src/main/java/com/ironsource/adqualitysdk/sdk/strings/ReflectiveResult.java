package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;

/** A value reached by reflection: the field it was read through and the target it reads. */
interface ReflectiveResult<T> {
    Field getField();

    T getTarget();
}

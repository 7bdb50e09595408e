/*
 * Tracked request whose response StringConverter turns into a String; the constructor is
 * protected, so callers use a subclass, and addKeyValue only delegates.
 */
package com.dradenix.requestcore;

import com.dradenix.requestcore.convert.ResponseConverter;
import com.dradenix.requestcore.convert.StringConverter;

/**
 * 子类
 * <p/>
 * 当返回数据不是json类型，而是String类型的时候可以使用
 */
public class TextRequest extends TrackedRequest<String, String> {

    protected TextRequest(String url) {
        super(url);
    }

    @Override
    protected void addKeyValue(String key, Object value) {
        super.addKeyValue(key, value);
    }

    @Override
    ResponseConverter<String, String> getResponseConverterImpl(String url) {
        return new StringConverter(url);
    }

}

/*
 * Installs one Retrofit converter for response bodies. Retrofit asks this factory for a converter
 * for each service method's return type, and the factory answers with a
 * CustomGsonResponseBodyConverter built for that Type.
 */
package com.fenrania.efamily.data.exception;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands every response body to {@link CustomGsonResponseBodyConverter}.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory();
    }

    /**
     * Private, so instances come only from create().
     */
    private CustomGsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // Only the Type is passed on; the annotations and the Retrofit instance are ignored.
        // Request bodies are left to other factories, because requestBodyConverter is not
        // overridden here.
        return new CustomGsonResponseBodyConverter<>(type);
    }
}

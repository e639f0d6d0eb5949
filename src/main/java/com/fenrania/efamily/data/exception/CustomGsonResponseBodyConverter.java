/*
 * Converts a Retrofit response body into the requested type by reading the whole body as UTF-8
 * text. When the JSON msg field is a negative integer, it returns a fresh instance marked
 * unsuccessful, with the data text as its message. Otherwise fastjson parses the same text into
 * the target type.
 */
package com.fenrania.efamily.data.exception;

import com.alibaba.fastjson.JSON;
import com.fenrania.efamily.entity.BaseResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class CustomGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Type type;

  CustomGsonResponseBodyConverter(Type type) {
    this.type = type;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    BufferedSource bufferedSource = Okio.buffer(value.source());
    String readUtf8 = bufferedSource.readUtf8();

    bufferedSource.close();

    // The target type must be a plain Class whose no-argument constructor yields a
    // BaseResponseBody.
    Class<?> type = (Class<?>) this.type;

    try {
      BaseResponseBody object = (BaseResponseBody) type.newInstance();
      // getString throws JSONException when data or msg is absent; the catch lets parsing fall
      // through to fastjson, so msg "-1" marks failure while "0" or "ok" parse normally.
      String data = new JSONObject(readUtf8).getString("data");
      String msg = new JSONObject(readUtf8).getString("msg");

      // a negative numeric msg marks a failed request, data then holds the error text
      if (isNumber(msg)) {
        if (Integer.valueOf(msg) < 0) {
          value.close();
          object.setSuccess(false);
          object.setMsg(data);

          return (T) object;
        }
      }
    } catch (InstantiationException | IllegalAccessException | JSONException e) {
      e.printStackTrace();
    }

    return JSON.parseObject(readUtf8, this.type);
  }

  private boolean isNumber(String str) {
    Pattern pattern = Pattern.compile("-?[0-9]+");
    return pattern.matcher(str).matches();
  }
}

/*
 * Checks how CustomGsonResponseBodyConverter maps a JSON body onto LoginInfoEntity. A msg holding
 * a negative number forces a failure and moves data's text into msg; any other msg leaves success,
 * msg and data as the server sent them.
 */
package com.fenrania.efamily.data.exception;

import com.fenrania.efamily.entity.LoginInfoEntity;
import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CustomGsonResponseBodyConverterTest {
    private static LoginInfoEntity convert(String json) throws IOException {
        // Wraps the JSON text as an application/json ResponseBody and converts it into a
        // LoginInfoEntity.
        return new CustomGsonResponseBodyConverter<LoginInfoEntity>(LoginInfoEntity.class)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    /** A negative msg marks a failure, whatever the success flag says; the text for the user is in data. */
    @Test
    public void negativeMsgIsAFailureWithTheTextInData() throws IOException {
        LoginInfoEntity refused = convert("{\"success\":false,\"msg\":\"-1\",\"data\":\"验证码错误\"}");
        assertFalse(refused.isSuccess());
        assertEquals("验证码错误", refused.getMsg());
        assertNull(refused.getData());
        // The server sends success true here, but msg -20 still gives isSuccess false, so the
        // negative msg overrides the flag.
        LoginInfoEntity flagged = convert("{\"success\":true,\"msg\":\"-20\",\"data\":\"用户不存在，请重新登录\"}");
        assertFalse(flagged.isSuccess());
        assertEquals("用户不存在，请重新登录", flagged.getMsg());
    }

    /** Any other body is read as it stands: data into the entity, success and msg as sent. */
    @Test
    public void otherBodiesAreReadAsTheyStand() throws IOException {
        LoginInfoEntity ok = convert("{\"success\":true,\"msg\":\"ok\",\"data\":{\"id\":\"10001\",\"nickName\":\"王小明\"}}");
        assertTrue(ok.isSuccess());
        assertEquals("ok", ok.getMsg());
        assertEquals("王小明", ok.getData().getNickName());
        // msg "0" is not negative, so the body counts as an ordinary one and data is still read as
        // an object.
        LoginInfoEntity zero = convert("{\"success\":true,\"msg\":\"0\",\"data\":{\"id\":\"10001\"}}");
        assertTrue(zero.isSuccess());
        assertEquals("10001", zero.getData().getId());
        // With no data field and a msg that is not a number, the text stays in msg as sent.
        LoginInfoEntity refused = convert("{\"success\":false,\"msg\":\"请先登录\"}");
        assertFalse(refused.isSuccess());
        assertEquals("请先登录", refused.getMsg());
    }
}

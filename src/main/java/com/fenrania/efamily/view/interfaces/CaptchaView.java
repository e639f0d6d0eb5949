/*
 * View with a single argument-free renderCaptcha callback beyond LoadDataView's hooks.
 */
package com.fenrania.efamily.view.interfaces;

public interface CaptchaView extends LoadDataView {
    void renderCaptcha();
}

package com.fenrania.efamily.view.interfaces;

/**
 * load data view
 */
public interface LoadDataView {
    /**
     * Show a view with a progress bar indicating a loading process.
     */
    void showLoading();

    /**
     * Hide a loading view.
     */
    void hideLoading();

    /**
     * Show an retry view in case of an error when retrieving data.
     */
    void showRetry();

    /**
     * Loading variant without its own hide method; this interface declares only hideLoading.
     */
    void showLoadingWithShadow();

    /**
     * Hide an retry view shown if there was an error when retrieving data.
     */
    void hideRetry();

    /**
     * Show an error message
     *
     * @param errorcode error code
     * @param message   error message
     */
    void showError(int errorcode, String message);
}

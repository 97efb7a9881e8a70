/*
 * Immutable set of texts, a GIF link and a product value for a purchase dialog. Gson fills it from
 * the "dialog_purchase" object, or SharedPrefsConfigStore.getDialog builds it through the
 * constructor. It has only getters, so its values cannot change after creation.
 */
package com.norvimex.mocraftmo.model.data;

import com.google.gson.annotations.SerializedName;

public class PurchaseDialog {
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("gif_link")
    private String gifLink;
    @SerializedName("product")
    private String product;
    @SerializedName("button_title")
    private String buttonTitle;
    @SerializedName("button_message")
    private String buttonMessage;
    @SerializedName("price_text")
    private String priceText;

    /**
     * The parameter order is title, message, gifLink, product, buttonTitle, buttonMessage,
     * priceText. All of them are String, so swapped arguments still compile.
     */
    public PurchaseDialog(String title, String message, String gifLink, String product, String buttonTitle, String buttonMessage, String priceText) {
        this.title = title;
        this.message = message;
        this.gifLink = gifLink;
        this.product = product;
        this.buttonTitle = buttonTitle;
        this.buttonMessage = buttonMessage;
        this.priceText = priceText;
    }

    public String getButtonMessage() {
        return buttonMessage;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getGifLink() {
        return gifLink;
    }

    public String getMessage() {
        return message;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getProduct() {
        return product;
    }

    public String getTitle() {
        return title;
    }
}

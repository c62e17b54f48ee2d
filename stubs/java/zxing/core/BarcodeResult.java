// Stand-in for the project's zxing.core scanner package (BarcodeResult): the text of one decoded code.
package zxing.core;

public class BarcodeResult {
    private final String mText;

    public BarcodeResult(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}

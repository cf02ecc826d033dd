/*
 * Turns a TextView's privacy string resource into tappable text when enabled. Every case-sensitive
 * occurrence of the protocol tag and of the privacy tag gets a ClickableSpan and a blue
 * ForegroundColorSpan. A tap passes the view's context and a fixed page address to
 * H5WebViewActivity.Companion.start. The two tag searches run one after the other over the same
 * unmodified string, each starting at index 0, so their spans are independent. The movement method
 * and the text are set only after all spans are attached.
 */
package app.binding.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.fennetec.apk.sample.ui.web.H5WebViewActivity;
import com.fennetec.apkmanager.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class PrivacyLinkBinder {
    public static final PrivacyLinkBinder INSTANCE = new PrivacyLinkBinder();

    private PrivacyLinkBinder() {
    }

    /**
     * When enable is false the method returns without touching the TextView, so its existing text
     * and movement method stay as they are.
     */
    public static final void linkPrivacyText(final TextView textView, boolean enable) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (enable) {
            String privacyText = textView.getResources().getString(R.string.user_privacy);
            Intrinsics.checkNotNullExpressionValue(privacyText, "textView.resources.getSt\u2026ng(R.string.user_privacy)");
            final SpannableString spannableString = new SpannableString(privacyText);
            String agreement = textView.getResources().getString(R.string.protocol_tag);
            Intrinsics.checkNotNullExpressionValue(agreement, "textView.resources.getSt\u2026ng(R.string.protocol_tag)");
            int protocolStartIndex = 0;
            int protocolEndIndex = 0;
            int index = protocolEndIndex;
            // Case-sensitive search from index 0. A result of -1 means the tag is absent, so the
            // loop body never runs and no protocol spans are added.
            index = StringsKt.indexOf(privacyText, agreement, index, false);
            while (index != -1) {
                protocolStartIndex = index;
                protocolEndIndex = protocolStartIndex + agreement.length();
                ClickableSpan protocolSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        H5WebViewActivity.Companion companion = H5WebViewActivity.Companion;
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "view.context");
                        companion.start(context, "https://api.company.example/protocol.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
                        // super is called first so the link colour and underline it applies are
                        // then overridden by the blue colour, no underline and no shadow set
                        // below.
                        super.updateDrawState(textPaint);
                        textPaint.setColor(textView.getResources().getColor(R.color.colorBlue));
                        textPaint.setUnderlineText(false);
                        textPaint.clearShadowLayer();
                    }
                };
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins the span and
                // text inserted at its end does not.
                spannableString.setSpan(protocolSpan, protocolStartIndex, protocolEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.colorBlue)), protocolStartIndex, protocolEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Resuming at the end of the previous match finds only non-overlapping
                // occurrences. For example, tag "ab" in "ab ab" gives spans [0,2) and [3,5), then
                // the search from 5 returns -1 and the loop ends.
                index = StringsKt.indexOf(privacyText, agreement, protocolEndIndex, false);
            }

            int privacyStartIndex = 0;
            int privacyEndIndex = 0;
            agreement = textView.getResources().getString(R.string.privacy_tag);
            Intrinsics.checkNotNullExpressionValue(agreement, "textView.resources.getString(R.string.privacy_tag)");
            // Searches the whole string again from 0, independent of where the protocol matches
            // ended.
            index = StringsKt.indexOf(privacyText, agreement, privacyEndIndex, false);
            while (index != -1) {
                privacyStartIndex = index;
                privacyEndIndex = privacyStartIndex + agreement.length();
                ClickableSpan privacySpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        H5WebViewActivity.Companion companion = H5WebViewActivity.Companion;
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "view.context");
                        companion.start(context, "https://api.company.example/privacy.html");
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
                        super.updateDrawState(textPaint);
                        textPaint.setColor(textView.getResources().getColor(R.color.colorBlue));
                        textPaint.setUnderlineText(false);
                        textPaint.clearShadowLayer();
                    }
                };
                spannableString.setSpan(privacySpan, privacyStartIndex, privacyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.colorBlue)), privacyStartIndex, privacyEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                index = StringsKt.indexOf(privacyText, agreement, privacyEndIndex, false);
            }
            // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
            // spans are drawn but taps never reach onClick.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString);
        }

    }
}

/*
 * Tests the help screens. Each row of the "more" screen starts the web view with a page URL built
 * from FaqUrl and a title. The web view loads that URL and shows the title, and the page itself is
 * fetched to check its heading. The support screen opens a mail chooser and ACTION_VIEW intents
 * for its social links.
 */
package com.app.ui.main.navmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.AppTestBase;
import com.app.ui.main.navmenu.faq.FaqActivity;
import com.app.ui.main.navmenu.support.SupportActivity;
import com.app.ui.webview.WebViewActivity;
import com.dranolor.R;
import com.rest.WebServices;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HelpScreensTest extends AppTestBase {

    /**
     * Maps each row id to the page key formatted into FaqUrl and the title expected in "DATA2".
     */
    private static final Map<Integer, String[]> PAGES = Map.of(
            R.id.ll_faq, new String[]{"faqs", "FAQs"}, R.id.ll_about_us, new String[]{"aboutus", "About Us"},
            R.id.ll_how_to_play, new String[]{"hwtoply", "How To Play"},
            R.id.ll_fantasy_point, new String[]{"FantasyPointSystem/mobile", "Fantasy Points"},
            R.id.ll_term_condition, new String[]{"termscon", "Terms & Conditions"},
            R.id.ll_privacy_policy, new String[]{"prcypoly", "Privacy Policy"});

    @Test
    public void moreRowsOpenTheirPagesFromTheServer() throws Exception {
        storeUser("rahul");
        FaqActivity more = start(FaqActivity.class);
        // Map.of iteration order is unspecified; each row is checked on its own, so order does not
        // matter.
        for (Map.Entry<Integer, String[]> row : PAGES.entrySet()) {
            more.findViewById(row.getKey()).performClick();
            Intent page = nextStarted();
            String url = String.format(WebServices.FaqUrl(), row.getValue()[0]);
            assertEquals(url, page.getStringExtra("DATA"));
            assertEquals(row.getValue()[1], page.getStringExtra("DATA2"));

            // Starting the web view with the intent just captured checks that it loads the "DATA"
            // URL and titles its toolbar from "DATA2".
            WebViewActivity webView = start(WebViewActivity.class, page);
            assertEquals(url, shadowOf((WebView) webView.findViewById(R.id.web_view)).getLastLoadedUrl());
            TextView title = webView.findViewById(R.id.fragment_toolbar).findViewById(R.id.tv_header_name);
            assertEquals(row.getValue()[1], title.getText().toString());
            // Opens the URL through java.net.URL and checks for the title in an h1; the ampersand
            // in "Terms & Conditions" must appear HTML-escaped as &amp;.
            try (InputStream in = new URL(url).openStream()) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(html, html.contains("<h1>" + row.getValue()[1].replace("&", "&amp;") + "</h1>"));
            }
        }
        more.findViewById(R.id.ll_support).performClick();
        assertEquals(SupportActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void supportOpensMailAndSocialLinks() {
        storeUser("rahul");
        SupportActivity support = start(SupportActivity.class);
        support.findViewById(R.id.tv_contact_email).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The mail intent has the rfc822 type and the support address as its first recipient.
        assertEquals("message/rfc822", mail.getType());
        assertEquals("support@fantasy-app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // Each social icon starts an ACTION_VIEW intent whose data is exactly its link.
        Map.of(R.id.iv_faceebok, "https://www.facebook.com/example/", R.id.iv_youtube, "https://www.youtube.com/shorts/example",
                R.id.iv_instagaram, "https://www.instagram.com/example/", R.id.iv_whatsApp, "https://wa.me/message/EXAMPLE").forEach((id, link) -> {
            support.findViewById(id).performClick();
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link, view.getDataString());
        });
    }
}

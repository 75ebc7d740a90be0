/*
 * Sends a WebRequest to the FAQ page URL and then to a missing page, recording in outcomes which
 * listener callback fired for each request.
 */
package com.obvavo.retrofitwrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.AppTestBase;
import com.app.model.webresponsemodel.EmptyResponseModel;
import com.rest.WebServices;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebRequestTest extends AppTestBase {

    /**
     * Shared by both sends, so it is cleared between them to keep each assertion to a single
     * outcome.
     */
    private final List<String> outcomes = new ArrayList<>();

    private WebRequest send(String url) {
        WebRequest request = new WebRequest(7, url, Map.of("userid", "rahul"));
        request.send(new WebRequest.WebServiceResponseListener() {
            @Override
            public void onWebRequestResponse(WebRequest webRequest) {
                outcomes.add("reply");
            }

            @Override
            public void onWebRequestFailed(WebRequest webRequest) {
                outcomes.add("failed");
            }
        });
        // send returns only after a callback has recorded an outcome, so the caller's assertions
        // see the finished request.
        waitFor(() -> !outcomes.isEmpty());
        return request;
    }

    @Test
    public void unreadableRepliesGiveNoPojoAndMissingPagesFail() {
        WebRequest page = send(String.format(WebServices.FaqUrl(), "faqs"));
        assertEquals(List.of("reply"), outcomes);
        assertTrue(page.getResponseString().startsWith("<html>"));
        // An HTML body can't be read as JSON, so the expected result is null, not an exception.
        assertNull(page.getResponsePojo(EmptyResponseModel.class));

        outcomes.clear();
        send(String.format(WebServices.FaqUrl(), "missing"));
        assertEquals(List.of("failed"), outcomes);
    }
}

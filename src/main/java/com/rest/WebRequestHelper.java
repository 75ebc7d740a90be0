/*
 * Each public method maps one server call to a fixed id and URL and passes its fields to send,
 * which builds a WebRequest and starts it at once. The listener later gets that request back and
 * tells calls apart by getWebRequestId. Every method except userLogin goes through sendForUser,
 * which puts the stored user's id first. Only getMatchFront and getMyMatches return the started
 * request.
 */
package com.rest;

import com.app.model.MatchModel;
import com.app.model.PlayerModel;
import com.app.model.UserModel;
import com.app.ui.MyApplication;
import com.obvavo.retrofitwrapper.WebRequest;
import com.obvavo.retrofitwrapper.WebRequest.WebServiceResponseListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the app's requests: each with its id from WebRequestConstants, its URL from WebServices,
 * the stored user's id and the call's own fields.
 */
public class WebRequestHelper implements WebRequestConstants {

    /**
     * Returns the request that has already been sent, so a caller holding it can compare it with
     * the one passed to the listener.
     */
    private WebRequest send(int id, String url, Map<String, String> params, WebServiceResponseListener listener) {
        WebRequest webRequest = new WebRequest(id, url, params);
        webRequest.send(listener);
        return webRequest;
    }

    /**
     * Sends the stored user's id with the given keys and values, in pairs.
     */
    private WebRequest sendForUser(int id, String url, WebServiceResponseListener listener, String... fields) {
        // LinkedHashMap keeps insertion order, so the body starts with the user id and then
        // follows the fields in the order given.
        Map<String, String> params = new LinkedHashMap<>();
        UserModel user = MyApplication.getInstance().getUserPrefs().getLoggedInUser();
        // With no stored user, the id is sent as an empty value rather than left out.
        params.put(USERID, user == null ? "" : user.getId());
        // Fields run key, value, key, value. An odd count makes fields[i + 1] throw
        // ArrayIndexOutOfBoundsException, and a repeated key, USERID included, overwrites the
        // earlier value.
        for (int i = 0; i < fields.length; i += 2) params.put(fields[i], fields[i + 1]);
        return send(id, url, params, listener);
    }

    /**
     * Sends the given user id and password instead of a stored user's id.
     */
    public void userLogin(String userId, String password, WebServiceResponseListener listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put(USERID, userId);
        params.put(PASSWORD, password);
        send(ID_USER_LOGIN, WebServices.UserLoginUrl(), params, listener);
    }

    public void getGameType(WebServiceResponseListener listener) {
        sendForUser(ID_GAME_TYPE, WebServices.GetGameTypeUrl(), listener);
    }

    public WebRequest getMatchFront(String gameId, WebServiceResponseListener listener) {
        return sendForUser(ID_MATCH_FRONT, WebServices.GetListMatchFrontUrl(), listener, GAME_ID, gameId);
    }

    /**
     * atype is FIXTURES, LIVE or RESULTS; pages count from 1.
     */
    public WebRequest getMyMatches(String gameId, String atype, int page, WebServiceResponseListener listener) {
        // The page number is sent as text, so page 2 goes as "2".
        return sendForUser(ID_MY_MATCHES, WebServices.GetMyMatchesUrl(), listener, GAME_ID, gameId, ATYPE, atype, "page", String.valueOf(page));
    }

    public void getMatchContest(MatchModel match, WebServiceResponseListener listener) {
        // match must not be null, since its getMatchid is read here before anything is sent.
        sendForUser(ID_MATCH_CONTEST_FRONT, WebServices.GetMatchContestListFrontUrl(), listener, MATCH_ID, match.getMatchid());
    }

    public void getPlayers(MatchModel match, WebServiceResponseListener listener) {
        sendForUser(ID_PLAYERS, WebServices.GetPlayersUrl(), listener, MATCH_ID, match.getMatchid());
    }

    /**
     * Sends the team as its players' ids, comma separated, with the captain's and vice-captain's.
     */
    public void createTeam(MatchModel match, List<PlayerModel> players, String caption, String vcCaption,
                           WebServiceResponseListener listener) {
        // Three players with pids 11, 12 and 13 give "11,12,13"; an empty list sends an empty
        // string.
        StringBuilder ids = new StringBuilder();
        for (PlayerModel player : players) {
            if (ids.length() > 0) ids.append(',');
            ids.append(player.getPid());
        }
        // caption and vcCaption go as given, and WebRequest sends a null one as an empty value.
        sendForUser(ID_CREATE_TEAM, WebServices.CreateTeamUrl(), listener,
                MATCH_ID, match.getMatchid(), "players", ids.toString(), "cap", caption, "vcap", vcCaption);
    }

    public void GetPlayeddata(WebServiceResponseListener listener) {
        sendForUser(ID_GET_PLAYED_DATA, WebServices.GetPlayedDataURL(), listener);
    }

    public void GetuserBalance(WebServiceResponseListener listener) {
        sendForUser(ID_GET_USER_BALANCE, WebServices.GetuserBalanceURL(), listener);
    }

    public void getProfileDetail(WebServiceResponseListener listener) {
        sendForUser(ID_GET_USER_PROFILE, WebServices.GetProfileDetailUrl(), listener);
    }

    public void getReferCodeUrl(WebServiceResponseListener listener) {
        sendForUser(ID_REFER_CODE, WebServices.GetReferCodeUrl(), listener);
    }

    public void getAllSerice(WebServiceResponseListener listener) {
        sendForUser(ID_ALL_SERIES, WebServices.GetAllSeries(), listener);
    }

    public void seriesLeaderBoard(String seriesId, WebServiceResponseListener listener) {
        // The series id is sent under the GAME_TYPE_ID key.
        sendForUser(ID_SERIES_LEADERBOARD, WebServices.SeriesLeaderBoard(), listener, GAME_TYPE_ID, seriesId);
    }

    public void sendVerifyEmail(WebServiceResponseListener listener) {
        sendForUser(ID_SEND_VERIFY_EMAIL, WebServices.SendVerifyEmailUrl(), listener);
    }

    public void getPlayerDetail(String matchId, String seriesId, PlayerModel player, String matchType,
                                WebServiceResponseListener listener) {
        // player must not be null, since its pid is read here and sent under PLAYER_ID.
        sendForUser(ID_PLAYER_DETAIL, WebServices.GetPlayerDetailsUrl(), listener,
                MATCH_ID, matchId, GAME_TYPE_ID, seriesId, PLAYER_ID, player.getPid(), MATCH_TYPE_ID, matchType);
    }
}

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

    private Map<String, String> userParams() {
        Map<String, String> params = new LinkedHashMap<>();
        UserModel user = MyApplication.getInstance().getUserPrefs().getLoggedInUser();
        params.put(USERID, user == null ? "" : user.getId());
        return params;
    }

    private void send(int id, String url, Map<String, String> params, WebServiceResponseListener listener) {
        new WebRequest(id, url, params).send(listener);
    }

    private void sendForUser(int id, String url, WebServiceResponseListener listener) {
        send(id, url, userParams(), listener);
    }

    public void userLogin(String userId, String password, WebServiceResponseListener listener) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put(USERID, userId);
        params.put(PASSWORD, password);
        send(ID_USER_LOGIN, WebServices.UserLoginUrl(), params, listener);
    }

    public void getGameType(WebServiceResponseListener listener) {
        sendForUser(ID_GAME_TYPE, WebServices.GetGameTypeUrl(), listener);
    }

    public void getMatchFront(String gameId, WebServiceResponseListener listener) {
        Map<String, String> params = userParams();
        params.put(GAME_ID, gameId);
        send(ID_MATCH_FRONT, WebServices.GetListMatchFrontUrl(), params, listener);
    }

    /**
     * atype is FIXTURES, LIVE or RESULTS; pages count from 1.
     */
    public void getMyMatches(String gameId, String atype, int page, WebServiceResponseListener listener) {
        Map<String, String> params = userParams();
        params.put(GAME_ID, gameId);
        params.put(ATYPE, atype);
        params.put("page", String.valueOf(page));
        send(ID_MY_MATCHES, WebServices.GetMyMatchesUrl(), params, listener);
    }

    public void getMatchContest(MatchModel match, WebServiceResponseListener listener) {
        Map<String, String> params = userParams();
        params.put(MATCH_ID, match.getMatchid());
        send(ID_MATCH_CONTEST_FRONT, WebServices.GetMatchContestListFrontUrl(), params, listener);
    }

    public void getPlayers(MatchModel match, WebServiceResponseListener listener) {
        Map<String, String> params = userParams();
        params.put(MATCH_ID, match.getMatchid());
        send(ID_PLAYERS, WebServices.GetPlayersUrl(), params, listener);
    }

    /**
     * Sends the team as its players' ids, comma separated, with the captain's and vice-captain's.
     */
    public void createTeam(MatchModel match, List<PlayerModel> players, String caption, String vcCaption,
                           WebServiceResponseListener listener) {
        StringBuilder ids = new StringBuilder();
        for (PlayerModel player : players) {
            if (ids.length() > 0) ids.append(',');
            ids.append(player.getPid());
        }
        Map<String, String> params = userParams();
        params.put(MATCH_ID, match.getMatchid());
        params.put("players", ids.toString());
        params.put("cap", caption);
        params.put("vcap", vcCaption);
        send(ID_CREATE_TEAM, WebServices.CreateTeamUrl(), params, listener);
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
        Map<String, String> params = userParams();
        params.put(GAME_TYPE_ID, seriesId);
        send(ID_SERIES_LEADERBOARD, WebServices.SeriesLeaderBoard(), params, listener);
    }

    public void sendVerifyEmail(WebServiceResponseListener listener) {
        sendForUser(ID_SEND_VERIFY_EMAIL, WebServices.SendVerifyEmailUrl(), listener);
    }

    public void getPlayerDetail(String matchId, String seriesId, PlayerModel player, String matchType,
                                WebServiceResponseListener listener) {
        Map<String, String> params = userParams();
        params.put(MATCH_ID, matchId);
        params.put(GAME_TYPE_ID, seriesId);
        params.put(PLAYER_ID, player.getPid());
        params.put(MATCH_TYPE_ID, matchType);
        send(ID_PLAYER_DETAIL, WebServices.GetPlayerDetailsUrl(), params, listener);
    }
}

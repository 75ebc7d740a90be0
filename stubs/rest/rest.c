/*
 * Stand-in for the app's native "rest" library, which can't be had: the JNI bodies of
 * com.rest.WebServices. Every getter returns the stand-in server's base URL, read from the
 * REST_BASE_URL environment variable (this machine's http://127.0.0.1:8089/ when unset),
 * followed by the getter's own name as the path; FaqUrl keeps one %s for the page key and
 * GetDomain is the base URL alone. It holds no real address and decodes nothing.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring url(JNIEnv *env, const char *path) {
    const char *base = getenv("REST_BASE_URL");
    char buf[1024];
    snprintf(buf, sizeof buf, "%s%s", base && *base ? base : "http://127.0.0.1:8089/", path);
    return (*env)->NewStringUTF(env, buf);
}

#define URL(name, path) JNIEXPORT jstring JNICALL Java_com_rest_WebServices_##name(JNIEnv *env, jclass cls) { return url(env, path); }
#define GET(name) URL(name, #name)

GET(UserLoginUrl) GET(UserRegisterUrl) GET(userVerifyOtp) GET(GetGameTypeUrl) GET(UserForgotPasswordUrl)
GET(UserForgotPasswordVerifyUrl) GET(UserChangePasswordUrl) GET(UserResendForgotPasswordOtpUrl) GET(UserResendOtpUrl)
GET(GetCountryUrl) GET(UpdateUserProfileUrl) GET(GetProfileDetailUrl) GET(GetListMatchFrontUrl)
GET(GetMatchContestListFrontUrl) GET(GetPlayerTypeUrl) GET(GetPlayersUrl) GET(GetAllTeamUrl) GET(GetSliderImagesUrl)
GET(GetTeamPlayersUrl) GET(CreateTeamUrl) GET(ContestDetailUrl) GET(GetJoinedContestUrl) GET(GetTransactionUrl)
GET(GetMyMatchesUrl) GET(GetStatusUrl) GET(GetJoinedTeamUrl) GET(UpdateTeamUrl) GET(AddBalanceUrl) GET(GetJoinContestUrl)
GET(UpdatePenCardUrl) GET(GetPenCardUrl) GET(GetuserBalanceURL) GET(GetContestJoinedTeamsAll) GET(GetCmsPagesUrl)
GET(SwitchTeamUrl) GET(GetUserBalanceUrl) GET(LiveScoreUrl) GET(WalletAddBalanceUrl) GET(SendVerifyEmailUrl)
GET(FantasyScoreUrl) GET(GetPlayerPointsDetailsUrl) GET(GetBankDetailsUrl) GET(UpdateBankDetailsUrl)
GET(WithdrawRequestUrl) GET(GetNotificationUrl) GET(GetSocialloginUrl) GET(GetLiveScoreBoardUrl) GET(GetReferCodeUrl)
GET(PlayStoreVersionUrl) GET(GetNotificationUpdateUrl) GET(GetPlayerDetailsUrl) GET(GetPromoCodeUrl) GET(ScoreBoardUrl)
GET(GetAppSettingsUrl) GET(GetPlayedDataURL) GET(PrivateContestBreakUptUrl) GET(GetLiveDataUrl) GET(GetLeaderBoardCountUrl)
GET(CreatePrivateContestUrl) GET(CheckInviteCode) GET(CheckIFSC) GET(MoneyTransferToRummy) GET(GetRummyAmount)
GET(CreateOrder) GET(GetDataDetail) GET(GetAutoLineup) GET(GetAllSeries) GET(GetMatchContestPdf) GET(SeriesLeaderBoard)
GET(WebScoreUrl) GET(GetCityListUrl)
URL(FaqUrl, "page/%s")
URL(GetDomain, "")

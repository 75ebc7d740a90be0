/*
 * Supplies each server endpoint as a string returned by native code in the library named rest, so
 * no address appears in the Java source. The static block loads that library when the class is
 * first initialized, before any of these methods can run. If loading fails, initialization throws,
 * and every later use of the class fails too. Every method is static and takes no arguments, so
 * its result depends only on the native side, and callers build their requests on the string
 * returned.
 */
package com.rest;

public final class WebServices {
    static {
        // System.loadLibrary maps the name to the platform file name, librest.so on Android, and
        // throws UnsatisfiedLinkError when no such library can be found.
        System.loadLibrary("rest");
    }

    /**
     * Each native method binds through JNI naming to a function in the loaded library, so renaming
     * a method or moving the class breaks the link unless the native side is changed to match or
     * registers its methods itself.
     */
    public static native String UserLoginUrl();

    public static native String UserRegisterUrl();

    public static native String userVerifyOtp();

    public static native String GetGameTypeUrl();

    public static native String UserForgotPasswordUrl();

    public static native String UserForgotPasswordVerifyUrl();

    public static native String UserChangePasswordUrl();

    public static native String UserResendForgotPasswordOtpUrl();

    public static native String UserResendOtpUrl();

    public static native String GetCountryUrl();

    public static native String UpdateUserProfileUrl();

    public static native String GetProfileDetailUrl();

    public static native String GetListMatchFrontUrl();

    public static native String GetMatchContestListFrontUrl();

    public static native String GetPlayerTypeUrl();

    public static native String GetPlayersUrl();

    public static native String GetAllTeamUrl();

    public static native String GetSliderImagesUrl();

    public static native String GetTeamPlayersUrl();

    public static native String CreateTeamUrl();

    public static native String ContestDetailUrl();

    public static native String GetJoinedContestUrl();

    public static native String GetTransactionUrl();

    public static native String GetMyMatchesUrl();

    public static native String GetStatusUrl();

    public static native String GetJoinedTeamUrl();

    public static native String UpdateTeamUrl();

    public static native String AddBalanceUrl();

    public static native String GetJoinContestUrl();

    public static native String UpdatePenCardUrl();

    public static native String GetPenCardUrl();

    /**
     * GetuserBalanceURL here and GetUserBalanceUrl further down differ only in case; Java treats
     * them as two methods, and JNI binds each one to its own function.
     */
    public static native String GetuserBalanceURL();

    public static native String GetContestJoinedTeamsAll();

    public static native String GetCmsPagesUrl();

    public static native String SwitchTeamUrl();

    public static native String GetUserBalanceUrl();

    public static native String LiveScoreUrl();

    public static native String WalletAddBalanceUrl();

    public static native String SendVerifyEmailUrl();

    public static native String FantasyScoreUrl();

    public static native String GetPlayerPointsDetailsUrl();

    public static native String GetBankDetailsUrl();

    public static native String UpdateBankDetailsUrl();

    public static native String WithdrawRequestUrl();

    public static native String GetNotificationUrl();

    public static native String GetSocialloginUrl();

    public static native String GetLiveScoreBoardUrl();

    public static native String GetReferCodeUrl();

    public static native String PlayStoreVersionUrl();

    public static native String GetNotificationUpdateUrl();

    public static native String GetPlayerDetailsUrl();

    public static native String FaqUrl();

    public static native String GetPromoCodeUrl();

    public static native String ScoreBoardUrl();

    public static native String GetAppSettingsUrl();

    public static native String GetPlayedDataURL();

    public static native String PrivateContestBreakUptUrl();

    public static native String GetLiveDataUrl();

    public static native String GetLeaderBoardCountUrl();

    public static native String CreatePrivateContestUrl();

    /**
     * Some natives lack the Url suffix in their names, but they return their strings the same way
     * as the others.
     */
    public static native String CheckInviteCode();

    public static native String CheckIFSC();

    public static native String MoneyTransferToRummy();

    public static native String GetRummyAmount();

    public static native String CreateOrder();

    public static native String GetDataDetail();

    public static native String GetAutoLineup();

    public static native String GetAllSeries();

    public static native String GetMatchContestPdf();

    public static native String SeriesLeaderBoard();

    public static native String WebScoreUrl();

    public static native String GetCityListUrl();

    /**
     * Like the other methods, it returns whatever string the native function builds; a null from
     * the native side reaches the caller unchanged.
     */
    public static native String GetDomain();

}

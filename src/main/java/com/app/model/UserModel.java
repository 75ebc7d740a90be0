/*
 * The user record together with text helpers. The birth date is stored as text and turned into
 * display text through AppBaseModel.formatDate. The verified flags stay as strings, and only the
 * exact value "0" counts as not verified. The bonus amounts are formatted without trailing zeros.
 */
package com.app.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The signed-in user as the server sends it. Verified flags are "0" for not verified.
 */
public class UserModel extends AppBaseModel {

    private String id;
    private String name;
    private String email;
    private String teamname;
    /**
     * Date of birth as yyyy-MM-dd.
     */
    private String dob;
    private String phone;
    private String gender;
    private String city;
    private String state;
    private String address;
    private String profilepic;
    private String isphoneverify;
    private String isemailverify;
    private String ispanverify;
    private String isbankdverify;
    private String istnameedit;
    private String refercode;
    private double refbns;
    private double refbnsfrnd;
    /**
     * Nested server settings; the support phone is read from here.
     */
    private CommonSetting setting;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same name as getName.
     */
    public String getFullName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getFormattedDate(int type) {
        // A missing birth date gives an empty string rather than a parse error.
        if (dob == null) return "";
        try {
            // The pattern is built on each call; for "1995-03-07" type 5 gives "07 Mar, 12:00 AM"
            // and any other type gives "07 Mar 1995".
            return formatDate(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dob), type);
        } catch (ParseException e) {
            // Text that does not match yyyy-MM-dd gives an empty string.
            return "";
        }
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getAddress() {
        return address;
    }

    public String getProfilepic() {
        return profilepic;
    }

    public String getIsphoneverify() {
        return isphoneverify;
    }

    public String getIsemailverify() {
        return isemailverify;
    }

    public String getIspanverify() {
        return ispanverify;
    }

    public String getIsbankdverify() {
        return isbankdverify;
    }

    public boolean isPhoneVerify() {
        // Only "0" means not verified, so a null or missing flag reads as verified.
        return !"0".equals(isphoneverify);
    }

    public boolean isEmailVerify() {
        return !"0".equals(isemailverify);
    }

    public String getIstnameedit() {
        return istnameedit;
    }

    public void setIstnameedit(String istnameedit) {
        this.istnameedit = istnameedit;
    }

    public String getRefercode() {
        return refercode;
    }

    public double getRefbns() {
        return refbns;
    }

    /**
     * Lets the screens update the bonus in this copy; the change is not saved unless it is stored
     * through UserPrefs.
     */
    public void setRefbns(double refbns) {
        this.refbns = refbns;
    }

    public double getRefbnsfrnd() {
        return refbnsfrnd;
    }

    public void setRefbnsfrnd(double refbnsfrnd) {
        this.refbnsfrnd = refbnsfrnd;
    }

    public String getReferalBonusText() {
        // A bonus of 50.0 gives "50" and one of 12.50 gives "12.5".
        return formatNumber(refbns);
    }

    public String getReferalBonusFriendText() {
        return formatNumber(refbnsfrnd);
    }

    public CommonSetting getSetting() {
        return setting;
    }
}

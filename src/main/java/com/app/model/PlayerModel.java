/*
 * A player record that the server fills. Only selected, iscap and isvcap have setters, so these
 * are the values the app changes on the same objects as the user builds a team.
 */
package com.app.model;

/**
 * A player of a match. playertype orders the roles: 1 wicket keeper, 2 batsman, 3 all rounder,
 * 4 bowler; ptype is the role's short name.
 */
public class PlayerModel extends AppBaseModel {

    private String pid;
    private String pname;
    private String pimg;
    private String teamname;
    private String ptype;
    /**
     * Compared with the numbers 2, 3 and 4 in the role checks below.
     */
    private int playertype;
    private float pts;
    private float credit;
    private String selection;
    private boolean playingvisible;
    private boolean playing;
    /**
     * Set with setSelected rather than read from the reply, so a list reused across screens keeps
     * the user's picks.
     */
    private boolean selected;
    /**
     * Kept as int like isvcap; the code here only stores and returns these values.
     */
    private int iscap;
    private int isvcap;

    public String getPid() {
        return pid;
    }

    public String getPname() {
        return pname;
    }

    public String getPimg() {
        return pimg;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getPtype() {
        return ptype;
    }

    public int getPlayertype() {
        return playertype;
    }

    public boolean isBatsmen() {
        return playertype == 2;
    }

    public boolean isAllRounder() {
        return playertype == 3;
    }

    public boolean isBowler() {
        return playertype == 4;
    }

    public float getPts() {
        return pts;
    }

    public float getCredit() {
        return credit;
    }

    public String getCreditText() {
        // A credit of 9.0 gives "9" and one of 8.5 gives "8.5".
        return formatNumber(credit);
    }

    public String getSelection() {
        return selection;
    }

    public boolean isPlayingVisible() {
        return playingvisible;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getIscap() {
        return iscap;
    }

    public void setIscap(int iscap) {
        this.iscap = iscap;
    }

    public int getIsvcap() {
        return isvcap;
    }

    public void setIsvcap(int isvcap) {
        this.isvcap = isvcap;
    }
}

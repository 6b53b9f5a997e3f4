/*
 * Holds version constants; systemVersion joins major version and build number with a dot, giving
 * 0.1.100, then a slash and the date constant.
 */
package ua.co.belrolin.apiary;

public class Version {
    public static final String BUILD_NUMBER = "100";
    public static final String majorSystemVersion = "0.1";
    public static final String majorSystemDateTime = "2022.10.28";
    public static String systemVersion = majorSystemVersion+"."+BUILD_NUMBER+" / "+majorSystemDateTime;

    public static String getAppVersion(){
        return systemVersion;
    }
}

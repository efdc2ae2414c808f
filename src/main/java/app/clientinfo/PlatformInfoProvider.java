/*
 * Supplies the PlatformInfo whose name goes into ClientInfo.
 */
package app.clientinfo;

public interface PlatformInfoProvider {

    PlatformInfo getPlatformInfo();

}

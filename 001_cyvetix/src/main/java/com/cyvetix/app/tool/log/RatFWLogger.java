/*
 * Wraps a log4j Logger named by an application id and prefixes each message with the sender's
 * class name, or with the id when no sender is given, joined by " >> ".
 */
package com.cyvetix.app.tool.log;

import org.apache.log4j.Logger;

public class RatFWLogger
{
  private static String delimiter = " >> ";
  private Logger logger = null;
  private String appId;

  /**
   * Leaves logger null, so setAppId must run before any logging call or that call throws
   * NullPointerException.
   */
  public RatFWLogger() {
  }

  public RatFWLogger(String appId) {
    this.appId = appId;
    this.logger = Logger.getLogger(appId);
  }

  public void setAppId(String appId) { this.appId = appId;
    this.logger = Logger.getLogger(appId); }

  public void info(String msg)
  {
    info(null, msg);
  }

  /**
   * info and debug check the level before building the string; warn and error always build it.
   */
  public void info(Object sender, String msg) { if (this.logger.isInfoEnabled())
      this.logger.info(buildMessage(sender, msg)); }

  public void debug(Object sender, String msg)
  {
    if (this.logger.isDebugEnabled())
      this.logger.debug(buildMessage(sender, msg));
  }

  public void warn(Object sender, String msg)
  {
    this.logger.warn(buildMessage(sender, msg));
  }

  public void error(Object sender, String msg)
  {
    this.logger.error(buildMessage(sender, msg));
  }

  /**
   * Example: appId "app", sender null, message "start" gives "app >> start".
   */
  private String buildMessage(Object sender, String message)
  {
    StringBuffer msg = new StringBuffer();
    if (sender == null)
      msg.append(this.appId);
    else
      msg.append(sender.getClass().getName());
    msg.append(delimiter).append(message);
    return msg.toString();
  }
}

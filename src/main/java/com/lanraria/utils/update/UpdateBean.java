/*
 * Carries the version-check reply parsed from JSON: the new version string, the release-notes text
 * shown in the prompt, and the APK download URL.
 */
package com.lanraria.utils.update;

public class UpdateBean
{
	private String Content;
	private String AppUrl;
	private String Version;
	public String getContent()
	{
		return Content;
	}
	public void setContent(String content)
	{
		Content = content;
	}
	public String getAppUrl()
	{
		return AppUrl;
	}
	public void setAppUrl(String appUrl)
	{
		AppUrl = appUrl;
	}
	public String getVersion()
	{
		return Version;
	}
	public void setVersion(String version)
	{
		Version = version;
	}
}

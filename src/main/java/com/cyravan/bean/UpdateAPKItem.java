/*
 * Carries one app update record with every field stored as a string and exposed through plain
 * getters and setters. isForce is the only method that interprets a field, turning is_force into a
 * yes-or-no answer, and toString prints all nine fields.
 */
package com.cyravan.bean;

import androidx.annotation.NonNull;

public class UpdateAPKItem {

  /**
   * 强制更新
   */
  public static final int UPDATE_IS_FORCE = 1;
  /**
   * 不强制更新
   */
  public static final int UPDATE_IS_NOT_FORCE = 0;

  private  String id;
  private  String version_code;
  private  String version_name;
  private  String download_url;
  private  String update_log;
  private  String is_force;
  private  String update_time;
  private  String platform;
  private  String is_delete;

  /**
   * Returns true only when is_force parses to exactly UPDATE_IS_FORCE (1). "0", "2", " 1", null
   * and non-numeric text all give false; the last three print the NumberFormatException stack
   * trace and leave the starting value of 0, which counts as not forced.
   */
  public boolean isForce(){
	int int_is_force = 0;
	try{
	  int_is_force = Integer.parseInt(is_force);
	}catch (NumberFormatException e){
	  e.printStackTrace();
	}
	if(UPDATE_IS_FORCE == int_is_force) return true;
	return false;
  }

  public String getDownload_url() {
	return download_url;
  }

  public String getId() {
	return id;
  }

  public String getIs_delete() {
	return is_delete;
  }

  public String getIs_force() {
	return is_force;
  }

  public String getPlatform() {
	return platform;
  }

  public String getUpdate_log() {
	return update_log;
  }

  public String getUpdate_time() {
	return update_time;
  }

  public String getVersion_code() {
	return version_code;
  }

  public String getVersion_name() {
	return version_name;
  }

  public void setDownload_url(String download_url) {
	this.download_url = download_url;
  }

  public void setId(String id) {
	this.id = id;
  }

  public void setIs_delete(String is_delete) {
	this.is_delete = is_delete;
  }

  public void setIs_force(String is_force) {
	this.is_force = is_force;
  }

  public void setPlatform(String platform) {
	this.platform = platform;
  }

  public void setUpdate_log(String update_log) {
	this.update_log = update_log;
  }

  public void setUpdate_time(String update_time) {
	this.update_time = update_time;
  }

  public void setVersion_code(String version_code) {
	this.version_code = version_code;
  }

  public void setVersion_name(String version_name) {
	this.version_name = version_name;
  }

  @NonNull
  @Override
  public String toString() {
	// A null field prints as the text null inside its quotes, so toString never throws on an unset
	// field.
	return "UpdateAPKItem{" +
		"id='" + id + '\'' +
		", version_code='" + version_code + '\'' +
		", version_name='" + version_name + '\'' +
		", download_url='" + download_url + '\'' +
		", update_log='" + update_log + '\'' +
		", is_force='" + is_force + '\'' +
		", update_time='" + update_time + '\'' +
		", platform='" + platform + '\'' +
		", is_delete='" + is_delete + '\'' +
		'}';
  }
}

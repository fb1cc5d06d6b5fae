/*
 * Serializable Gson model for one entry of the app list. It holds a datatype value, the nested
 * item data, and two client-side fields that are not mapped from JSON.
 */
package cn.elreza.ko.gamepad.ad;

import cn.elreza.ko.download.value.IntValue;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaitongAppEntry
  implements Serializable
{
  private static final long serialVersionUID = -2174419515528658394L;

  @SerializedName("datatype")
  public IntValue datatype = new IntValue();

  @SerializedName("itemdata")
  public BaitongAppItemDataEntry itemData;
  public boolean isSclientDownload = false;
  public Object mObj;
}

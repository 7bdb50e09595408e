/*
 * Presenter for the message screen that pages stored messages from MessageManager and asks the
 * server for messages newer than a saved timestamp. MessageLoadCallback shows the first page, and
 * loadLocalMessages appends later pages using the shared offset and pageSize.
 */
package com.lannovel.aqi.main.presenter;

import com.dradenix.model.api.AqiApi;
import com.dradenix.model.entity.MsgInfoEntity;
import com.dradenix.tool.preferences.ProcessPrefer;

import java.util.List;

import com.lannovel.aqi.main.view.MessageView;

import name.sydalia.base.database.LiteOrmHelper;
import name.sydalia.base.mvp.BasePresenter;
import name.sydalia.base.provider.MessageManager;

public class MessagePresenter extends BasePresenter<MessageView> {
  public static String NO_MESSAGE = "nomessage";
  MessageManager messageManager = MessageManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
  int pageSize = 10;
  /**
   * The offset starts one page in, because MessageLoadCallback shows the first page of ten.
   */
  int offset = pageSize;

  public MessagePresenter(AqiApi api) {
    this.modelCache = api;
  }

  public void loadLocalMessages() {
    if (messageManager == null) {
      messageManager = MessageManager.getInstance(LiteOrmHelper.getInstance().getLiteOrm());
    }
    //注意分页加载
    List<MsgInfoEntity.Msg> msgs = messageManager.getMsgs(offset, pageSize);
    // The offset moves only when a page comes back, so an empty read leaves it unchanged, and the
    // loading indicator is hidden either way.
    if (msgs != null && !msgs.isEmpty()) {
      getView().appendMessages(msgs);
      offset += pageSize;
    }
    getView().hideLoadingMessages();
  }


  /**
   * 请求最新的消息,仅仅请求时间戳(lastTimestamp)之后的消息
   */
  public void fetchNewMessages() {
    // The area code stays 0 when there is no location city.
    int areaaqicode = 0;
    if (getCityManager().getLocationCity() != null) {
      areaaqicode = getCityManager().getLocationCity().fcountryaqicode;
    }

    ProcessPrefer prefer = new ProcessPrefer();
    long messageTimestamp = prefer.getTimestamp();
    modelCache.getNewMsgs(areaaqicode, messageTimestamp, new MessageLoadCallback(this,this, prefer));
  }

}

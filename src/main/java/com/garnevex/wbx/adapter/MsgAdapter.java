/*
 * Renders a chat transcript in which each Message's integer type picks both the row layout and how
 * the row is filled, and handles taps on red-packet and transfer rows. getView inflates a layout
 * per type, caches its child views in a MsgAdapter$MsgViewHolder, and binds the spacer, time,
 * avatar and per-type content. It then attaches fresh click, long-click and avatar listeners that
 * carry this adapter and the message. onClick either marks an unopened item as opened and posts a
 * follow-up Message on EventBus, or stores the message in WxChatActivity.mToDetailMessage and
 * starts a detail screen.
 */
package com.garnevex.wbx.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.garnevex.common.DataProvider;
import com.garnevex.common.tools.DateFormat;
import com.garnevex.common.tools.DoubleUtils;
import com.garnevex.wbx.R;
import com.garnevex.wbx.WxChatActivity;
import com.garnevex.wbx.WxHongbaoDetailActiivty;
import com.garnevex.wbx.WxTransferActivity;
import com.garnevex.wbx.bean.Message;
import com.garnevex.wbx.tools.HeadTools;
import com.garnevex.wbx.tools.InputTools;
import com.garnevex.wbx.tools.WxUserManager;

import de.greenrobot.event.EventBus;

import java.util.List;

import unnamed.MsgHeadClickListener;
import unnamed.MsgItemClickListener;
import unnamed.MsgItemLongClickListener;
import unnamed.MsgDeleteListener;

public class  MsgAdapter extends BaseAdapterEx<Message> {

    public MsgAdapter(Context context, List<Message> list) {
        super(context, list);
    }

    /**
     * The message type is used directly as the view type, so every type must lie in 0..11 to stay
     * below getViewTypeCount, as ListView requires.
     */
    @Override
    public int getItemViewType(int position) {
        return mList.get(position).type;
    }

    @Override
    public int getViewTypeCount() {
        // Covers types 0 through 11, the full range handled by both switches below.
        return 12;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView only recycles a row into a position with the same view type, so the layout is
        // chosen only when convertView is null and reused rows already match message.type.
        final Message message = mList.get(position);
        if (convertView == null) {
            switch (message.type) {
                case 0:
                    convertView = mInflater.inflate(R.layout.item_msg_txt_l, null);
                    break;
                case 1:
                    convertView = mInflater.inflate(R.layout.item_msg_txt_r, null);
                    break;
                case 2:
                    convertView = mInflater.inflate(R.layout.item_msg_img_r, null);
                    break;
                case 3:
                    convertView = mInflater.inflate(R.layout.item_msg_img_l, null);
                    break;
                case 4:
                // Left money cards (red packet 4, transfer 8, received transfer 10) share one
                // layout, and their right-hand counterparts 5, 9 and 11 share another; only the
                // background and texts set later tell them apart.
                case 8:
                case 10:
                    convertView = mInflater.inflate(R.layout.item_msg_hb_l, null);
                    break;
                case 5:
                case 9:
                case 11:
                    convertView = mInflater.inflate(R.layout.item_msg_hb_r, null);
                    break;
                case 6:
                case 7:
                    convertView = mInflater.inflate(R.layout.item_msg_info, null);
                    break;
                default:
                    convertView = mInflater.inflate(R.layout.item_msg_txt_l, null);
                    break;
            }

            // The holder is built once per inflated row and rides on the row's tag, so recycled
            // rows skip the findViewById calls.
            MsgAdapter$MsgViewHolder holder = new MsgAdapter$MsgViewHolder(convertView);
            convertView.setTag(holder);
        }

        MsgAdapter$MsgViewHolder holder = (MsgAdapter$MsgViewHolder) convertView.getTag();

        // The spacer shows only above the first row, giving the list its top gap.
        holder.space_layout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Visibility follows showTime == 1, but the text comes from DateFormat.getCurrentTime with
        // the pattern HH:mm rather than from any Message field.
        holder.time_tv.setVisibility(message.showTime == 1 ? View.VISIBLE : View.GONE);
        holder.time_tv.setText(DateFormat.getCurrentTime("HH:mm"));

        // For image rows (types 2 and 3), message.content is passed to DataProvider as the image
        // source for img_iv.
        if(message.type==3||message.type==2){
            DataProvider.getInstance().getImgFromLocal(message.content,holder.img_iv,null,400,400,0,true,false);
        }
        // isI picks the user's own avatar from WxUserManager.mMe or the peer's from
        // WxUserManager.mUser, with a default mipmap passed as the fallback.
        if (message.isI) {
            HeadTools.setHeader(holder.head_iv, WxUserManager.mMe.logo, R.mipmap.img_avatar_me_female);
        } else {
            HeadTools.setHeader(holder.head_iv, WxUserManager.mUser.logo, R.mipmap.img_avatar_friend_male);
        }

        // head_iv is null when the inflated layout has no view with that id, so the listener is
        // attached only when it exists.
        if (holder.head_iv != null)
            holder.head_iv.setOnClickListener(new MsgHeadClickListener(this,message));

        // Types 2 and 3 have no case here because their image was already bound above.
        switch (message.type) {
            case 0:
            case 1:
                holder.content_tv.setText(InputTools.getEmoticonText(mContext, message.content));
                break;
            case 4:
                // Red-packet rows show content as the main line and des as the line beneath it.
                holder.bg_layout.setBackgroundResource(R.mipmap.hb_bg_private_left);
                holder.content_tv.setText(message.content);
                holder.des_tv.setText(message.des);
                holder.type_des_tv.setText("微信红包");
                break;
            case 5:
                holder.bg_layout.setBackgroundResource(R.mipmap.hb_bg_private_right);
                holder.content_tv.setText(message.content);
                holder.des_tv.setText(message.des);
                holder.type_des_tv.setText("微信红包");
                break;
            case 6:
                // Types 6 and 7 are the notice rows that onClick posts for opened red packets, and
                // both name the peer from WxUserManager.mUser.
                holder.content_tv.setText(WxUserManager.mUser.name + "领取了你的");
                break;
            case 7:
                holder.content_tv.setText("你领取了" + WxUserManager.mUser.name + "的");
                break;
            case 8:
                holder.bg_layout.setBackgroundResource(R.mipmap.hb_bg_transfer_left);
                holder.content_tv.setText("给你转账");
                // The transfer amount is total formatted by DoubleUtils.formatD after a yuan sign,
                // so a total of 50 renders through formatD as the second line.
                holder.des_tv.setText("￥" + DoubleUtils.formatD(message.total));
                holder.type_des_tv.setText("微信转账");
                break;
            case 9:
                holder.bg_layout.setBackgroundResource(R.mipmap.hb_bg_transfer_right);
                holder.content_tv.setText("给" + WxUserManager.mUser.name + "转账");
                holder.des_tv.setText("￥" + DoubleUtils.formatD(message.total));
                holder.type_des_tv.setText("微信转账");
                break;
            case 10:
                // Types 10 and 11 are the received-transfer cards that onClick posts after a tap
                // on an unopened 9 or 8.
                holder.bg_layout.setBackgroundResource(R.mipmap.hb_bg_transfer_rec);
                holder.content_tv.setText("已收钱");
                holder.des_tv.setText("￥" + DoubleUtils.formatD(message.total));
                holder.type_des_tv.setText("微信转账");
                break;
            case 11:
                holder.bg_layout.setBackgroundResource(R.mipmap.hb_bg_transfer_rec_right);
                holder.content_tv.setText("已收钱");
                holder.des_tv.setText("￥" + DoubleUtils.formatD(message.total));
                holder.type_des_tv.setText("微信转账");
                break;
        }

        // Listeners are replaced on every bind because a recycled row may now show a different
        // message, and each one captures the current message.
        convertView.setOnClickListener(new MsgItemClickListener(this,message));
        convertView.setOnLongClickListener(new MsgItemLongClickListener(this,message));
        return convertView;
    }

    /**
     * Each unopened type maps to a new message: 4 gives 7 with isI true, 5 gives 6 with isI false,
     * 8 gives 11 with isI true, and 9 gives 10 with isI false. The new message copies only total.
     * The tapped message is also set to isOpen, so a second tap on a type-8 item with total 50
     * opens WxTransferActivity with true instead of posting another type-11 item.
     */
    public final void onClick(Message message) {
        switch (message.type) {
            case 4:
                if (message.isOpen) {
                    // The detail screen receives the message through this static field, so it must
                    // be set before the activity is started.
                    WxChatActivity.mToDetailMessage = message;
                    WxHongbaoDetailActiivty.start(mContext, WxHongbaoDetailActiivty.SINGLE_HONGBAO_RECEIVE);
                } else {
                    Message me = new Message();
                    me.isOpen = true;
                    message.isOpen = true;
                    me.isI = true;
                    me.total = message.total;
                    me.type = 7;
                    // The adapter does not insert the new row itself; it only posts it on the
                    // default EventBus, and the changed isOpen on the original is not followed by
                    // a refresh here.
                    EventBus.getDefault().post(me);
                }
                break;
            case 5:
                if (message.isOpen) {
                    WxChatActivity.mToDetailMessage = message;
                    WxHongbaoDetailActiivty.start(mContext, WxHongbaoDetailActiivty.SINGLE_HONGBAO_SEND);
                } else {
                    Message me = new Message();
                    me.isOpen = true;
                    message.isOpen = true;
                    me.total = message.total;
                    me.isI = false;
                    me.type = 6;
                    EventBus.getDefault().post(me);
                }
                break;
            case 8:
                if (message.isOpen) {
                    WxChatActivity.mToDetailMessage = message;
                    WxTransferActivity.start(mContext, true);
                } else {
                    Message me = new Message();
                    me.isOpen = true;
                    message.isOpen = true;
                    me.total = message.total;
                    me.isI = true;
                    me.type = 11;
                    EventBus.getDefault().post(me);
                }
                break;
            case 9:
                if (message.isOpen) {
                    WxChatActivity.mToDetailMessage = message;
                    WxTransferActivity.start(mContext, false);
                } else {
                    Message me = new Message();
                    me.isOpen = true;
                    message.isOpen = true;
                    me.isI = false;
                    me.total = message.total;
                    me.type = 10;
                    EventBus.getDefault().post(me);
                }
                break;
            case 10:
                // Received-transfer cards always open the detail screen. Type 10 passes false, as
                // 9 does, and type 11 passes true, as 8 does.
                WxChatActivity.mToDetailMessage = message;
                WxTransferActivity.start(mContext, false);
                break;
            case 11:
                WxChatActivity.mToDetailMessage = message;
                WxTransferActivity.start(mContext, true);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a one-item dialog; MsgDeleteListener, given this adapter and the message, handles the
     * choice.
     */
    public final void del(final Message message) {
        String[] items = {"删除"};
        new AlertDialog.Builder(mContext).setItems(items, new MsgDeleteListener(this,message)).show();
    }
}

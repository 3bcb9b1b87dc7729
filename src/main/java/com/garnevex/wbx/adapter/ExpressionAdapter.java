package com.garnevex.wbx.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.garnevex.wbx.R;

import java.util.List;

/**
 * Adapter for the expression grid. Each emoticon is a drawable name in brackets; the delete cell
 * is a plain drawable name.
 */
public class ExpressionAdapter extends ArrayAdapter<String>{

	Context context;
	
	public ExpressionAdapter(Context context, int textViewResourceId, List<String> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_expression, null);
		}

		ImageView imageView = (ImageView)convertView.findViewById(R.id.expression_iv);

		// Items shorter than two characters make the substring below throw. A name with no
		// matching drawable gives id 0.
		String filename = getItem(position);
		// an emoticon is wrapped in brackets, and the inner part is the drawable name; the delete cell is the name itself
		int id = getContext().getResources().getIdentifier(filename.startsWith("[") ? filename.substring(1, filename.length()-1) : filename, "drawable",getContext().getPackageName());
		imageView.setImageResource(id);
		
		return convertView;
	}
}

package lanvivan.client.horc;
